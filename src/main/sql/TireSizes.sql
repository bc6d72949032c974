-- The bundled tire database, a small sample of real cars. The build turns this script into the
-- asset TireSizes with sqlite3. Size.size reads "width-aspect-rim load/speed"; Size.pressure
-- reads "bar front rear", each in bar, a value or a range such as 2.2-2.4.
PRAGMA user_version = 1;

CREATE TABLE Brand (_id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE Model (_id INTEGER PRIMARY KEY, name TEXT, brandId INTEGER REFERENCES Brand(_id));
CREATE TABLE Submodel (_id INTEGER PRIMARY KEY, name TEXT, modelId INTEGER REFERENCES Model(_id));
CREATE TABLE Engine (_id INTEGER PRIMARY KEY, name TEXT, submodelId INTEGER REFERENCES Submodel(_id));
CREATE TABLE Year (_id INTEGER PRIMARY KEY, name TEXT, engineId INTEGER REFERENCES Engine(_id));
CREATE TABLE Size (_id INTEGER PRIMARY KEY, size TEXT, pressure TEXT, yearId INTEGER REFERENCES Year(_id));

INSERT INTO Brand VALUES (1, 'Volkswagen'), (2, 'Renault');

INSERT INTO Model VALUES (1, 'Golf', 1), (2, 'Passat', 1), (3, 'Clio', 2), (4, 'Megane', 2);

INSERT INTO Submodel VALUES
    (1, 'Golf VII', 1), (2, 'Golf VIII', 1), (3, 'Passat B8', 2), (4, 'Clio IV', 3), (5, 'Megane IV', 4);

INSERT INTO Engine VALUES
    (1, '1.4 TSI', 1), (2, '1.6 TDI', 1), (3, '1.5 eTSI', 2), (4, '1.6 TDI', 3),
    (5, '1.5 dCi', 4), (6, '0.9 TCe', 4), (7, '1.3 TCe', 5);

INSERT INTO Year VALUES
    (1, '2014', 1), (2, '2016', 1), (3, '2016', 2), (4, '2020', 3), (5, '2016', 4),
    (6, '2015', 5), (7, '2017', 6), (8, '2018', 7);

INSERT INTO Size VALUES
    (1, '205-55-16 91V', 'bar 2.2-2.4 2.1-2.3', 1),
    (2, '225-45-17 91W', 'bar 2.3 2.2', 1),
    (3, '205-55-16 91V', 'bar 2.2 2.2', 2),
    (4, '205-55-16 91H', 'bar 2.3 2.2', 3),
    (5, '205-55-16 91V', 'bar 2.3 2.1', 4),
    (6, '215-55-17 94V', 'bar 2.4 2.3', 5),
    (7, '195-55-16 87H', 'bar 2.3 2.2', 6),
    (8, '185-65-15 88T', 'bar 2.2 2.0', 7),
    (9, '205-55-16 91V', 'bar 2.3 2.2', 8);
